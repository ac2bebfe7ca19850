package hook;

/**
 * An app-ops entry handed to a method handler's h(); what the handlers do with it is in native
 * bodies that are not part of this source.
 */
public class AppOpsOp {
}

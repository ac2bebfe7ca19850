/*
 * Makes close on every concrete request hand the request to RequestDispatcher for removal from the
 * pending set.
 */
package app.ipc.request;

public abstract class RequestBase extends Request.RequestStub {

  @Override public void close() {
    RequestDispatcher.cancelRequest(this);
  }

}

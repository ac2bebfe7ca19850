/*
 * Holds this process's engine identity in public fields that the engine writes and the getters
 * read back. One shared instance per process comes from getInstance(). Until these fields are set,
 * the ints read 0 and the strings read null.
 */
package app.ipc2;

import app.util.SingletonFactory;

/**
 * The identity that this process runs under inside the engine. The engine that binds the process
 * sets the fields.
 */
public class PluginController {

    private static SingletonFactory factory = new SingletonFactory() {
        @Override public PluginController create() {
            return new PluginController();
        }
    };

    public int userId;
    public String packageName;
    public int appId;
    public String callingPackage;

    public static PluginController getInstance() {
        return (PluginController) factory.get();
    }

    public int getUserId() {
        return userId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getAppId() {
        return appId;
    }

    public String getCallingPackage() {
        return callingPackage;
    }
}

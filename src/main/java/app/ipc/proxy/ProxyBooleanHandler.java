/*
 * A method handler that stores the name it was given; p() always answers false.
 */
package app.ipc.proxy;

import app.ipc3.MethodHandler;

public class ProxyBooleanHandler extends MethodHandler {

    public final String name;

    public ProxyBooleanHandler(String name) {
        this.name = name;
    }

    public boolean p() {
        return false;
    }
}

/*
 * Carries one app change, an add or a remove of the named package, as a plain data holder.
 */
package com.dorvirix.games.onebooster.event;

public class AppTransactionEvent {
    public enum Type {
        add,
        remove
    }

    public Type type;
    public String packageName;

    public AppTransactionEvent(Type type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }
}

// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

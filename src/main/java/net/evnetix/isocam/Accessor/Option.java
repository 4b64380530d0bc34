/*
 * Two-state mode flag that next() toggles: DEFAULT goes to ISOMETRIC and ISOMETRIC wraps back to
 * DEFAULT, and isDefault tells the two apart.
 */
package net.evnetix.isocam.Accessor;

public enum Option {
    DEFAULT(true),
    ISOMETRIC(false);

    private final boolean isDefault;

    /**
     * Cached once because values() builds a new array on every call.
     */
    private static final Option[] OPTIONS = values();

    Option(boolean defaultOption) {
        isDefault = defaultOption;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public Option next() {
        return OPTIONS[(this.ordinal() + 1) % OPTIONS.length];
    }
}

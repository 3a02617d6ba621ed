package app.model;

/**
 * An item that can be marked as selected and is identified by an id.
 */
public interface Selectable {

    /**
     * Implementations store the flag in a field that also takes part in their equals and hashCode.
     */
    void setSelected(boolean selected);

    int getId();

}

package net;

public interface GuiElement {

    /**
     * Set the size box of this widget.
     *
     * @param x the X coordinates
     * @param y the Y coordinates
     * @param width the width
     * @param height the height
     */
    void setBounds(float x, float y, float width, float height);

    /**
     * Set the location of this widget.
     *
     * @param x the X coordinates
     * @param y the Y coordinates
     */
    void setPosition(float x, float y);

    /**
     * Move this widget.
     *
     * @param x the X coordinates
     * @param y the Y coordinates
     */
    void moveTo(float x, float y);

    /**
     * Performs cleanup and disposal for this component.
     */
    void reset();

    /**
     * Called the a mouse button is pressed on this component.
     *
     * @param x the X coordinates
     * @param y the Y coordinates
     * @param button the button that was pressed
     * @return true if the event has been consumed
     */
    boolean onMouseClick(int x, int y, int button);

    /**
     * Called when a mouse button has been released.
     *
     * @param x the X coordinates
     * @param y the Y coordinates
     * @param button the button that was released
     */
    void onMouseRelease(int x, int y, int button);

    /**
     * Called when a key has been typed.
     *
     * @param key the key code that was typed.
     * @param chara the character that was typed.
     */
    void onKeyTyped(int key, char chara);

    /**
     * Called when a key is pressed.
     *
     * @param key the key pressed
     * @param modifiers the key modifiers
     * @return true if the event has been consumed
     */
    boolean onKeyPressed(int key, int modifiers);

    /**
     * Get the width of this element
     *
     * @return width of this element
     */
    float getWidth();

    /**
     * Set the width of this element
     *
     * @param width the width
     */
    void setWidth(float width);

    /**
     * Get the height of this element
     *
     * @return height of this element
     */
    float getHeight();

    /**
     * Set the height of this element
     *
     * @param height the height
     */
    void setHeight(float height);

    /**
     * Get the X coordinates of this element
     *
     * @return this X coordinates
     */
    float getX();

    /**
     * Set the X coordinates of this element
     *
     * @param x this new X coordinates
     */
    void setX(float x);

    /**
     * Get the Y coordinates of this element
     *
     * @return this Y coordinates
     */
    float getY();

    /**
     * Set the Y coordinates of this element
     *
     * @param y this new Y coordinates
     */
    void setY(float y);

    /**
     * Get the hovered state.
     *
     * @return true while the mouse is over the widget, false otherwise
     */
    boolean isHovered();

    /**
     * Set the hovered state.
     *
     * @param hovered true while the mouse is over the widget
     */
    void setHovered(boolean hovered);

    /**
     * Get the pressed state.
     *
     * @return true while the widget holds the mouse press, false otherwise
     */
    boolean isPressed();

    /**
     * Set the pressed state.
     *
     * @param pressed true while the widget holds the mouse press
     */
    void setPressed(boolean pressed);

    /**
     * Add a message listener to this element.
     *
     * @param listener the listener to add
     */
    void addListener(MessageListener listener);

    /**
     * Remove a message listener from this element.
     *
     * @param listener the listener to remove
     */
    void removeListener(MessageListener listener);

    /**
     * Get the window of this element
     *
     * @return the window
     */
    Window getWindow();

    /**
     * Set the window of this element
     *
     * @param window the new window of this element
     */
    void setWindow(Window window);

    /**
     * Get the current label element.
     *
     * @return the label text
     */
    String getText();

    /**
     * Set the label element.
     *
     * @param text the label text
     */
    void setText(String text);

    /**
     * Get the description of this element (its tooltip).
     *
     * @return the description, or null
     */
    String getDescription();
}

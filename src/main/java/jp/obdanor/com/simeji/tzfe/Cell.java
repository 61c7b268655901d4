/*
 * Holds a mutable pair of board coordinates; the setters change it in place, so every holder of
 * the same Cell object sees the new position.
 */
package jp.obdanor.com.simeji.tzfe;

/**
 * Position of a Cell on the board.<br/>
 */
public class Cell {

    private int x;
    private int y;

    /**
     * Initializer
     * @param x position x
     * @param y position y
     */
    public Cell(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return this.x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(int y) {
        this.y = y;
    }
}

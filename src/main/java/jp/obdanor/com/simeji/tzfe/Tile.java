package jp.obdanor.com.simeji.tzfe;

/**
 * Tile of the Score that will appear on the screen.<br/>
 */
public class Tile extends Cell {

    private int value;
    /**
     * Stays null until setChildren is called, so getChildren can return null for a tile that never
     * merged.
     */
    private Tile[] children = null;

    /**
     * Initializer
     * @param x position x
     * @param y position y
     * @param value Num of this Tile
     */
    public Tile(int x, int y, int value) {
        super(x, y);

        this.value = value;
    }

    /**
     * Initializer
     * @param pos Position of this Tile
     * @param value Num of this Tile
     */
    public Tile(Cell pos, int value) {
        // Only the coordinates are copied, so later changes to pos do not move this tile.
        super(pos.getX(), pos.getY());

        this.value = value;
    }

    /**
     * Can get the Num of this Tile.
     * @return Num of this Tile
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Change the specified coordinates to this position.
     * @param newPos New position to move
     */
    public void setPosition(Cell newPos) {
        this.setX(newPos.getX());
        this.setY(newPos.getY());
    }

    /**
     * Set the child Tile that collapsed in this Tile.
     * @param children Child tile
     */
    public void setChildren(Tile[] children) {
        // The array is kept as given, so changes to it by the caller show through getChildren.
        this.children = children;
    }

    /**
     * Get the child tile that collapsed in this Tile.
     * @return Child tiles
     */
    public Tile[] getChildren() {
        return this.children;
    }
}

/*
 * Checks that a Tile can be built from coordinates or from a Cell, moved with setPosition, and
 * given a children array. The array starts null and is filled here with two 2-tiles under a
 * 4-tile.
 */
package jp.obdanor.com.simeji.tzfe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TileTest {

    @Test
    public void holdsValueAndPositionFromCoordinatesOrCell() {
        Tile fromCoordinates = new Tile(1, 2, 4);
        assertEquals(4, fromCoordinates.getValue());
        assertEquals(1, fromCoordinates.getX());
        assertEquals(2, fromCoordinates.getY());

        Cell pos = new Cell(3, 0);
        Tile fromCell = new Tile(pos, 8);
        // Moving pos after construction must not move the tile: the expected 3 and 0 require Tile
        // to keep its own coordinates rather than read through pos.
        pos.setX(2);
        pos.setY(1);
        assertEquals(8, fromCell.getValue());
        assertEquals(3, fromCell.getX());
        assertEquals(0, fromCell.getY());
    }

    @Test
    public void setPositionMovesTheTile() {
        Tile tile = new Tile(0, 0, 2);
        tile.setPosition(new Cell(3, 1));
        assertEquals(3, tile.getX());
        assertEquals(1, tile.getY());
    }

    @Test
    public void childrenAreNullUntilSet() {
        Tile merged = new Tile(0, 0, 4);
        assertNull(merged.getChildren());
        Tile[] children = {new Tile(0, 0, 2), new Tile(1, 0, 2)};
        merged.setChildren(children);
        // assertArrayEquals compares element by element, so this passes whether setChildren stores
        // the given array or a copy of it.
        assertArrayEquals(children, merged.getChildren());
    }
}

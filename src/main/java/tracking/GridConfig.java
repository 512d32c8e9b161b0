package tracking;

/** The shape of an ad grid: its number of rows (columns, as the grid calls it) and of cells. */
public final class GridConfig {
    public final int columns;
    public final int itemCount;

    public GridConfig(int columns, int itemCount) {
        this.columns = columns;
        this.itemCount = itemCount;
    }
}

/*
 * Holds one TG row of the air panel with a strip of boolean activity cells, and counts the set
 * cells over the whole strip or over its tail. The cells array is stored and returned exactly as
 * passed, so a caller that changes it alters both counts.
 */
package systems.elrinor.poc;

import kotlin.collections.ArraysKt;

import java.util.List;

/** Un TG del panel de aire: número, nombre, si está activo, indicativo y celdas de actividad. */
public final class AirTg {
    private final int tg;
    private final String name;
    private final boolean on;
    private final String call;
    private final boolean[] cells;

    public AirTg(int tg, String name, boolean on, String call, boolean[] cells) {
        this.tg = tg;
        this.name = name;
        this.on = on;
        this.call = call;
        this.cells = cells;
    }

    public final int getTg() {
        return this.tg;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getOn() {
        return this.on;
    }

    public final String getCall() {
        return this.call;
    }

    public final boolean[] getCells() {
        return this.cells;
    }

    public final int getTotal() {
        int count = 0;
        for (int i = 0; i < this.cells.length; ++i) {
            if (this.cells[i]) {
                ++count;
            }
        }

        return count;
    }

    // actividad en las últimas 20 celdas
    public final int getRecent() {
        // takeLast returns every cell when there are fewer than 20. Example: 25 cells with only
        // the first five set give a total of 5 and a recent count of 0.
        List<Boolean> last = ArraysKt.takeLast(this.cells, 20);
        if (last.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (Boolean cell : last) {
            if (cell && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }

        return count;
    }
}

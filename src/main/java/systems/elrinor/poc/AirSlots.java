/*
 * Assigns talkgroup rows to a fixed number of channel slots so that a TG keeps its slot across
 * updates. update indexes the rows by TG, frees slots whose TG is no longer listed, then gives
 * each unplaced row the lowest free slot. When all slots are taken and the row is active, it takes
 * the slot of the held inactive TG with the least recent activity. The slot array is the only
 * state, and update and getSlots return that same array, so callers see later changes.
 */
package systems.elrinor.poc;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AirSlots {
    private Integer[] slots;

    public AirSlots(int canales) {
        this.slots = new Integer[canales];
    }

    public final Integer[] getSlots() {
        return this.slots;
    }

    /**
     * A different count replaces the array and drops every assignment, while the same count keeps
     * them.
     */
    public final void resize(int channels) {
        if (channels == this.slots.length) return;
        this.slots = new Integer[channels];
    }

    /** Reparte los TG en los slots: los que ya no están se liberan, los nuevos ocupan un hueco
     *  y, si no queda ninguno, un TG activo desplaza al inactivo con menos actividad reciente. */
    public final Integer[] update(List<AirTg> rows) {
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rows, 10));
        // If a TG appears twice in rows, the map keeps the last row. The second occurrence is then
        // skipped at placement because its TG already sits in a slot.
        LinkedHashMap<Integer, AirTg> byTg = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (AirTg row : rows) {
            byTg.put(row.getTg(), row);
        }

        for (int i = 0; i < this.slots.length; i++) {
            Integer tg = this.slots[i];
            if (tg != null && !byTg.containsKey(tg)) {
                this.slots[i] = null;
            }
        }

        for (AirTg row : rows) {
            if (ArraysKt.contains(this.slots, row.getTg())) {
                continue;
            }

            int free = -1;
            for (int i = 0; i < this.slots.length; i++) {
                if (this.slots[i] == null) {
                    free = i;
                    break;
                }
            }

            // An inactive row with no free slot is left out. Example: slots [10, 20] with rows 10
            // off recent 3, 20 off recent 1, 30 on. Both held TGs are idle and 20 has less
            // activity, so the slots become [10, 30].
            if (free >= 0) {
                this.slots[free] = row.getTg();
            } else if (row.getOn()) {
                List<Integer> idle = new ArrayList<>();
                for (int i = 0; i <= this.slots.length - 1; i++) {
                    AirTg held = byTg.get(this.slots[i]);
                    if (held != null && !held.getOn()) {
                        idle.add(i);
                    }
                }

                Iterator<Integer> candidates = idle.iterator();
                Integer best;
                if (!candidates.hasNext()) {
                    best = null;
                } else {
                    best = candidates.next();
                    if (candidates.hasNext()) {
                        int bestRecent = byTg.get(this.slots[best]).getRecent();
                        do {
                            Integer candidate = candidates.next();
                            int recent = byTg.get(this.slots[candidate]).getRecent();
                            // The strict comparison keeps the lowest slot index on ties.
                            if (bestRecent > recent) {
                                best = candidate;
                                bestRecent = recent;
                            }
                        } while (candidates.hasNext());
                    }
                }

                if (best != null) {
                    this.slots[best] = row.getTg();
                }
            }
        }

        return this.slots;
    }
}

/*
 * Calls a stored two-argument callback with the label and value of one entry from a stored list,
 * where an integer id fixed at construction picks both the entry's type and its index. The list
 * can hold ListEntry, CategoryEntry, GridEntry or GuideEntry items, and each id reads one of these
 * types. Each instance is a no-argument Action, so a caller can build one per entry and run it
 * later without passing any arguments.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import kotlin.Unit;

import java.util.List;

public final class ArgPairCallback implements Action {
    /**
     * Selects the entry type and index in invoke; any id outside 0 to 28 falls to the GuideEntry
     * index-0 branch.
     */
    public final int id;
    public final BinaryFunction callback;
    /**
     * Must be long enough for the chosen index and hold the matching entry type there; otherwise
     * invoke throws IndexOutOfBoundsException or ClassCastException.
     */
    public final List args;

    public ArgPairCallback(BinaryFunction binaryFunction, List list, int id) {
        this.id = id;
        this.callback = binaryFunction;
        this.args = list;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 read ListEntry index (id + 7) % 8, so id 0 reads index 7 and id 1 reads index
        // 0. Ids 8 to 11 read CategoryEntry index id - 8. Ids 12 to 14 read GridEntry 7 to 9, and
        // 15 to 21 read GridEntry 0 to 6. Id 22 reads GuideEntry 7, 23 to 28 read GuideEntry 1 to
        // 6, and any other id reads GuideEntry 0.
        int i = this.id;
        List list = this.args;
        switch (i) {
            case 0:
                this.callback.invoke(((ListEntry) list.get(7)).label, ((ListEntry) list.get(7)).value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(((ListEntry) list.get(0)).label, ((ListEntry) list.get(0)).value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(((ListEntry) list.get(1)).label, ((ListEntry) list.get(1)).value);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(((ListEntry) list.get(2)).label, ((ListEntry) list.get(2)).value);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(((ListEntry) list.get(3)).label, ((ListEntry) list.get(3)).value);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(((ListEntry) list.get(4)).label, ((ListEntry) list.get(4)).value);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(((ListEntry) list.get(5)).label, ((ListEntry) list.get(5)).value);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(((ListEntry) list.get(6)).label, ((ListEntry) list.get(6)).value);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(((CategoryEntry) list.get(0)).label, ((CategoryEntry) list.get(0)).value);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(((CategoryEntry) list.get(1)).label, ((CategoryEntry) list.get(1)).value);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(((CategoryEntry) list.get(2)).label, ((CategoryEntry) list.get(2)).value);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(((CategoryEntry) list.get(3)).label, ((CategoryEntry) list.get(3)).value);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(((GridEntry) list.get(7)).label, ((GridEntry) list.get(7)).value);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(((GridEntry) list.get(8)).label, ((GridEntry) list.get(8)).value);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(((GridEntry) list.get(9)).label, ((GridEntry) list.get(9)).value);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(((GridEntry) list.get(0)).label, ((GridEntry) list.get(0)).value);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(((GridEntry) list.get(1)).label, ((GridEntry) list.get(1)).value);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(((GridEntry) list.get(2)).label, ((GridEntry) list.get(2)).value);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(((GridEntry) list.get(3)).label, ((GridEntry) list.get(3)).value);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(((GridEntry) list.get(4)).label, ((GridEntry) list.get(4)).value);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(((GridEntry) list.get(5)).label, ((GridEntry) list.get(5)).value);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(((GridEntry) list.get(6)).label, ((GridEntry) list.get(6)).value);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(((GuideEntry) list.get(7)).label, ((GuideEntry) list.get(7)).value);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(((GuideEntry) list.get(1)).label, ((GuideEntry) list.get(1)).value);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(((GuideEntry) list.get(2)).label, ((GuideEntry) list.get(2)).value);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(((GuideEntry) list.get(3)).label, ((GuideEntry) list.get(3)).value);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(((GuideEntry) list.get(4)).label, ((GuideEntry) list.get(4)).value);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(((GuideEntry) list.get(5)).label, ((GuideEntry) list.get(5)).value);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(((GuideEntry) list.get(6)).label, ((GuideEntry) list.get(6)).value);
                return Unit.INSTANCE;
            // Also catches negative ids and ids above 28, such as 29, which all read the first
            // GuideEntry.
            default:
                this.callback.invoke(((GuideEntry) list.get(0)).label, ((GuideEntry) list.get(0)).value);
                return Unit.INSTANCE;
        }
    }
}

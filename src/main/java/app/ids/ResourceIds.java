/*
 * ITEM_ID, assigned in a static block, is read at runtime, never inlined.
 */
package app.ids;

public final class ResourceIds {

    public static final class ItemIds {

        public static final int ITEM_ID;

        static {
            ITEM_ID = 2131363725;
        }
    }
}

package model;

import java.util.ArrayList;
import java.util.List;

/** A banner grid's request: its slot and the child slots the position/child answer named. */
public final class AdRequest {
    public String placementId;
    public final List<Slot> slots = new ArrayList<>();

    public static final class Slot {
        public String id;
    }
}

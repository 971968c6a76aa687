package app.reward;

/**
 * The rewarded slot an ad object serves; listeners receive it with each event.
 */
public class AdSlot {
    public final String slotId;

    public AdSlot(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }
}

package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public final class Interval {
    public IntervalType type;

    public byte code;

    public int amount;

    public Interval() {

    }

    /**
     * <code>Interval</code> instance constructor.
     *
     * @param typeCode Interval-type code.
     * @param amount   Amount of interval.
     */
    public Interval(int typeCode, int amount) {
        // Type codes 22 and 23 map to 6 and 7, with the amount scaled by 1000.
        if (typeCode == 22) {
            typeCode = 6;
            // For example, code 22 with amount 5 becomes type 6 with amount 5000.
            amount *= 1000;
        }
        // A remapped 22 is now 6, never 23, so an amount is scaled at most once.
        if (typeCode == 23) {
            typeCode = 7;
            amount *= 1000;
        }
        this.amount = amount;
        // The remapped code must be a valid index into types.
        this.type = IntervalData.getTypeTable().types[typeCode];
    }

    /**
     * Returns string representation of current <code>Interval</code> instance.
     *
     * @return String representation of current <code>Interval</code> instance.
     */
    public String describe() {
        return Strings.join(type.name, "#", String.valueOf(amount));
    }
}

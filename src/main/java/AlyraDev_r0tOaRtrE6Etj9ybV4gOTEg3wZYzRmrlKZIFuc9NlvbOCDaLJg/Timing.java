package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public class Timing {
    public static final Timing settings = new Timing();

    // Speed percentage of the frame loop; 100 is normal speed.
    public int speed = 100;
}

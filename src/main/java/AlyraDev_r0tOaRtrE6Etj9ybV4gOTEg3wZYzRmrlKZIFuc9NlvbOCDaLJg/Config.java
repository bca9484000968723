package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

public class Config {
    // Screen pixels per cell; ScreenPainter sets it to 1.
    public static int pixelSize;
}

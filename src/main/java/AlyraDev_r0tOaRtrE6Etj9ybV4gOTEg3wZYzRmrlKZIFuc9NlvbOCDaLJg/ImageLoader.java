package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import javax.microedition.lcdui.Image;
import java.io.IOException;

public class ImageLoader {

    // The image from the jar, or null when it can't be read.
    public static Image load(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            return null;
        }
    }
}

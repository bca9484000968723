package AlyraDev_r0tOaRtrE6Etj9ybV4gOTEg3wZYzRmrlKZIFuc9NlvbOCDaLJg;

import javax.microedition.lcdui.Image;

public final class TileSprite {
    public Image image;
    public int tileWidth;
    public int drawCount;
    public int lastDrawMark;

    public TileSprite(Image image, int tileWidth) {
        this.image = image;
        this.tileWidth = tileWidth;
        this.drawCount = 0;
        this.lastDrawMark = 0;
    }

    public void draw(Painter painter, int x, int y, int anchor, int flip) {
        painter.drawRegion(this.image, 0, 0,
            Painter.getImageWidth(this.image),
            Painter.getImageHeight(this.image), x, y, anchor, flip);
        // Every draw records use, which holds off freeing in update.
        if (Game.instance.tickCount % 1000 == 0) {
            this.drawCount++;
        }
        this.lastDrawMark = this.drawCount;
    }

    public void draw(Painter painter, int x, int frame, int y, int anchor, int width, int height, int flip) {
        // A one-pixel-wide image is not drawn, and its use is not recorded.
        if (Painter.getImageWidth(this.image) != 1) {
            painter.drawRegion(this.image, 0, frame * width, width, height, x, y, anchor, flip);
            if (Game.instance.tickCount % 1000 == 0) {
                this.drawCount++;
            }
            this.lastDrawMark = this.drawCount;
        }
    }

    // Frees the shared slot once the sprite has gone unused and is not held by the resource manager.
    public void update() {
        this.lastDrawMark++;
        // Every draw resyncs lastDrawMark, so the slot is freed once update runs twice without a
        // draw; e.g. drawCount 3 and mark 5 gives a gap of 2.
        if (this.lastDrawMark - this.drawCount > 1 && !ResourceManager.getInstance().isLocked(this.tileWidth)) {
            Resources.sprites[this.tileWidth] = null;
        }
    }
}

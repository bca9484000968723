/*
 * Reacts to the pointer's overlap with the background or the ball, using shared static state in
 * Collisions and Ball, with GameMode.playing choosing which. While playing, an overlap scrolls the
 * background and resets Collisions; otherwise the ball is grabbed, dragged or released.
 */
package game.control;

import engine.Collisions;
import game.GameMode;

public class CollisionHandler {
  public static boolean overlaps(int x, int y, int width, int height) {
    return Collisions.overlaps(x, y, width, height);
  }
  
  public static void checkCollision() {
    if (GameMode.playing) {
      if (!Collisions.zone.inside && Collisions.ready && Collisions.started && overlaps(Background.x, Background.backgroundY, Background.image.getWidth(), Background.image.getHeight())) {
        Background.scroll(new int[0]);
        Collisions.reset();
      } 
    } else {
      // Storing the pointer position at grab time makes the first drag step's difference zero, so
      // the ball does not jump.
      if (overlaps(Ball.x, Ball.y, Ball.image.getWidth(), Ball.image.getHeight()) && !Ball.grabbed) {
        Ball.grabbed = true;
        Ball.lastX = Collisions.pointerX;
        Ball.lastY = Collisions.pointerY;
      } 
      // Release takes priority: while started and ready, the drag branch never runs.
      if (Collisions.started && Collisions.ready) {
        if (overlaps(Ball.x, Ball.y, Ball.image.getWidth(), Ball.image.getHeight())) {
          Ball.getBody().release();
          Collisions.reset();
        } 
      } else if (Ball.grabbed && Collisions.ball && Collisions.pressed && !Collisions.ready) {
        // move the grabbed ball by the pointer's movement since the last update
        int diffX = Collisions.pointerX - Ball.lastX;
        int diffY = Collisions.pointerY - Ball.lastY;
        Ball.lastX = Collisions.pointerX;
        Ball.lastY = Collisions.pointerY;
        // If pointerX goes from 100 to 104, the ball moves right 4.
        Ball.x += diffX;
        Ball.y += diffY;
      } 
    } 
  }
}

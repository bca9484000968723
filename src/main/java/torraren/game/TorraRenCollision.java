/*
 * Handles pointer input for each update. While the game's button is active, a release inside the
 * button's image rectangle fires the button, and the ball is ignored. Otherwise, a hit on the
 * ball's rectangle starts tracking it, a release over the ball serves it, and a tracked ball
 * follows the mouse.
 */
package torraren.game;

public class TorraRenCollision {
    public static boolean check(int x, int y, int width, int height) {
        return Engine.session.check(x,
                y, width, height);
    }

    public static void check() {
        // Checking the button first means no ball interaction happens in the same call while the
        // button is shown.
        if (GameState.instance.buttonActive) {
            if (!Engine.session.input.dragging
                    && Engine.session.canDrag
                    && Engine.session.released
                    && check(Button.x,
                    Button.y,
                    Button.image.getWidth(),
                    Button.image.getHeight())) {
                Button.check(new int[0]);
                Engine.session.reset();
            }
        } else {
            if (check(Ball.x,
                    Ball.y,
                    Ball.image.getWidth(),
                    Ball.image.getHeight())
                    && !Ball.moving) {
                // Storing the current mouse position as the baseline makes the first drag delta
                // zero, so the ball does not jump.
                Ball.moving = true;
                Ball.lastX = Engine.session.mouseX;
                Ball.lastY = Engine.session.mouseY;
            }
            // Because of the else-if, an update that serves the ball never moves it.
            if (Engine.session.released
                    && Engine.session.canDrag) {
                if (check(Ball.x,
                        Ball.y,
                        Ball.image.getWidth(),
                        Ball.image.getHeight())) {
                    Ball.check().serve();
                    Engine.session.reset();
                }
            } else if (Ball.moving
                    && Engine.session.ballHit
                    && Engine.session.ballLaunched
                    && !Engine.session.canDrag) {
                // move the ball by the mouse movement since the last update
                int dx = Engine.session.mouseX
                        - Ball.lastX;
                int dy = Engine.session.mouseY
                        - Ball.lastY;
                // The baseline is updated before the ball moves, so each update applies only new
                // movement. For example, if the mouse goes from 100 to 107, the ball moves 7
                // pixels, and a later update with the mouse still at 107 moves it 0.
                Ball.lastX = Engine.session.mouseX;
                Ball.lastY = Engine.session.mouseY;
                Ball.x += dx;
                Ball.y += dy;
            }
        }
    }
}

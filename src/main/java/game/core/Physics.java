package game.core;

/**
 * Collision handling between the player, the sprite and the world.
 */
public class Physics {
	// Check whether the given rectangle overlaps the world.
	public static boolean overlaps(int x, int y, int width, int height) {
		return Engine.world.intersects(x, y, width, height);
	}

	// Perform collision detection and, if necessary, take action accordingly.
	public static void update() {
		// End-level checking on the goal
		if (Game.level.finished) {
			if (!Engine.world.hero.dead && Engine.world.scrolling && Engine.world.alive
					&& overlaps(Sprite.x, Sprite.y, Sprite.image.getWidth(), Sprite.image.getHeight())) {
				Sprite.reset(new int[0]);
				Engine.world.end();
			}
		} else { // Collision checking
			// Remember the world's scroll position when the player first lands
			if (overlaps(Player.x, Player.y, Player.sprite.getWidth(), Player.sprite.getHeight())
					&& !Player.landed) {
				// Only the first overlap records the scroll position; later overlaps leave it
				// alone because landed stays true.
				Player.landed = true;
				Player.prevScrollX = Engine.world.scrollX;
				Player.prevScrollY = Engine.world.scrollY;
			}

			if (Engine.world.alive && Engine.world.scrolling) {
				if (overlaps(Player.x, Player.y, Player.sprite.getWidth(), Player.sprite.getHeight())) {
					Player.update().move();
					Engine.world.end();
				}
			} else if (Player.landed && Engine.world.moving && Engine.world.running && !Engine.world.scrolling) {
				// Move the player along with the world's scrolling since the last frame
				int dx = Engine.world.scrollX - Player.prevScrollX;
				int dy = Engine.world.scrollY - Player.prevScrollY;
				// Saving the current scroll before shifting keeps each frame's delta fresh: scroll
				// 100 then 104 moves the player 4, and the next frame starts from 104 rather than
				// adding 4 again.
				Player.prevScrollX = Engine.world.scrollX;
				Player.prevScrollY = Engine.world.scrollY;
				Player.x += dx;
				Player.y += dy;
			}
		}
	}
}

// Stand-in for the game client's inventory item: its id, name, options and flags.
package game;

public class Unit {
    public final Info info = new Info();
    public ItemEntry[] items;
    public boolean alive;
    public boolean autoAttack;
    public boolean farAttack;
    public boolean pendingSend;
    public boolean busy;

    public boolean isAlive() {
        return alive;
    }

    public boolean autoAttackEnabled() {
        return autoAttack;
    }

    public boolean farAttackEnabled() {
        return farAttack;
    }

    public boolean isPendingSend() {
        return pendingSend;
    }

    public boolean isBusy() {
        return busy;
    }

    public static class Info {
        public int id;
        public String name;
    }
}

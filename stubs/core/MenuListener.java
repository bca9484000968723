// Stand-in for the game client's menu listener type.
package core;

public interface MenuListener {
    void onMenuSelected(int select, Object object);
}

// Stand-in for the game client's named list of menu commands.
package core;

import java.util.Vector;

public class NamedVector extends Vector {
    public final String name;

    public NamedVector(String name) {
        this.name = name;
    }
}

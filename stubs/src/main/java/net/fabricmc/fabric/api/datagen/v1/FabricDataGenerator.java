// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** A pack writes what its providers make; a pack with none writes nothing. */
    public class Pack {
        public final List<Object> providers = new ArrayList<>();
    }

    @Override
    public String toString() {
        return packs.size() + " pack(s), providers in each: " + packs.stream().map(p -> p.providers.size()).toList();
    }
}

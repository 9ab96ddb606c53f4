// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    public double x, y, z;

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /** One player in one process: the message goes straight to the client's chat. */
    public void method_7353(class_2561 message, boolean overlay) {
        class_310.method_1551().field_1705.method_1743().method_1812(message);
    }
}

// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    public static boolean canSend(class_8710.class_9154<?> id) { return ServerPlayNetworking.receiver(id) != null; }

    /** The integrated server's round trip: encode, decode, hand to the receiver with the player. */
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        var codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        var buf = new class_9129(Unpooled.buffer());
        codec.encode(buf, payload);
        var receiver = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.receiver(payload.method_56479());
        // The receiver runs at once on the sending thread; Fabric sends the payload over the
        // connection instead.
        receiver.receive(codec.decode(buf), new ServerPlayNetworking.Context(class_310.method_1551().player));
    }
}

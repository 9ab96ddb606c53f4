/*
 * Checks that the packet's codec round-trips a disabled flag and an unordered slot list: encoding
 * into a fresh buffer and decoding back must give a packet equal to the original.
 */
package org.Talnolix.untitled1;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.Unpooled;
import net.minecraft.class_9129;
import org.Talnolix.untitled1.network.ApplyCrafterSlotsPacket;
import org.junit.jupiter.api.Test;

/** The template packet's codec. */
class ApplyCrafterSlotsPacketTest {
    @Test
    void enabledAndSlotsSurviveEncodeAndDecode() {
        ApplyCrafterSlotsPacket packet = new ApplyCrafterSlotsPacket(false, new ArrayList<>(List.of(8, 0, 3)));
        class_9129 buf = new class_9129(Unpooled.buffer());
        ApplyCrafterSlotsPacket.CODEC.encode(buf, packet);
        assertEquals(packet, ApplyCrafterSlotsPacket.CODEC.decode(buf));
    }
}

/*
 * Defines a payload that carries an on/off flag and a list of slot integers, together with its ID
 * and a stream codec. The codec writes the boolean and then the int list, and decodes back through
 * the record constructor. The compact constructor copies the given list, so the record holds its
 * own ArrayList.
 */
package org.Talnolix.untitled1.network;

import java.util.ArrayList;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Client -> Server packet carrying the crafter slot template.
 */
public record ApplyCrafterSlotsPacket(boolean enabled, ArrayList<Integer> slots) implements class_8710 {
    public static final class_8710.class_9154<ApplyCrafterSlotsPacket> ID =
            new class_8710.class_9154<>(class_2960.method_60655("untitled1", "apply_crafter_config"));

    /**
     * The codec's field order (boolean, then list) must match the constructor's parameter order,
     * because decoding calls ApplyCrafterSlotsPacket::new with the values in that order.
     */
    public static final class_9139<class_9129, ApplyCrafterSlotsPacket> CODEC =
            class_9139.method_56435(
                    class_9135.field_48547, // boolean
                    ApplyCrafterSlotsPacket::enabled,
                    class_9135.method_56376(ArrayList::new, class_9135.field_48550), // list<int>
                    ApplyCrafterSlotsPacket::slots,
                    ApplyCrafterSlotsPacket::new
            );

    public ApplyCrafterSlotsPacket {
        slots = new ArrayList<>(slots);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}

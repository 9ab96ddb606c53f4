// Stand-in for the Minecraft client with its integrated server: one player, one world, driven by
// typed commands, one a line, printing what a player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import com.google.gson.Gson;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_8881;
import net.minecraft.class_8887;
import net.minecraft.class_8898;

/**
 * Reads typed commands from standard input and acts them out on one shared client, in place of
 * Minecraft's entry point, which parses launch options and opens the game window.
 */
public class Main {
    private static final String HELP = "press KEY | click LABEL | controls | place BLOCK X Y Z | put X Y Z SLOT ITEM"
            + " | take X Y Z SLOT | use X Y Z | show X Y Z | wait MS | quit";
    private static final int ESCAPE = 256;

    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("[game] ready: " + HELP);
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            try {
                run(client, words, line.trim());
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                System.out.println("[game] usage: " + HELP);
            }
        }
    }

    private static void run(class_310 client, String[] words, String line) throws Exception {
        switch (words[0]) {
            case "press" -> {
                // Uses the upper-cased first character as the key code, which matches GLFW's codes
                // for letters and digits.
                int code = words[1].equalsIgnoreCase("esc") ? ESCAPE : Character.toUpperCase(words[1].charAt(0));
                if (client.currentScreen == null) {
                    class_304.press(code);
                } else if (code == ESCAPE && client.currentScreen.method_25422()) {
                    client.currentScreen.method_25419();
                }
                // One client tick per press command here; Minecraft ticks twenty times a second.
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            }
            case "click" -> {
                class_4185 button = client.currentScreen == null ? null : client.currentScreen.button(line.substring(6).trim());
                if (button == null || button.x >= client.currentScreen.field_22789) {
                    System.out.println("[game] no such button on the screen");
                    return;
                }
                var screen = client.currentScreen;
                button.onPress();
                if (client.currentScreen == screen) {
                    System.out.println("[screen] " + screen.describe());
                }
            }
            case "controls" -> {
                for (class_304 key : class_304.ALL) {
                    String namespace = key.translationKey.split("\\.")[1];
                    var lang = Main.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
                    // Names come only from the English file on the classpath; Minecraft uses the
                    // chosen language.
                    Map<String, Object> names = lang == null ? Map.of() : new Gson().fromJson(new InputStreamReader(lang), Map.class);
                    System.out.println("[controls] " + names.getOrDefault(key.translationKey, key.translationKey) + ": " + (char) key.code);
                }
            }
            case "place" -> {
                class_2248 block = words[1].equals("crafter") ? class_2246.field_46797 : new class_2248(words[1]);
                client.serverWorld.place(pos(words, 2), block);
                System.out.println("[world] placed " + block.name + " at " + pos(words, 2));
            }
            case "put", "take" -> {
                class_8887 crafter = crafter(client, pos(words, 1));
                int slot = Integer.parseInt(words[4]) - 1;
                if (crafter == null) {
                    return;
                } else if (words[0].equals("take")) {
                    crafter.stacks.set(slot, class_1799.field_8037);
                } else if (crafter.isSlotDisabled(slot)) {
                    System.out.println("[world] slot " + words[4] + " is off");
                    return;
                } else {
                    crafter.stacks.set(slot, new class_1799(words[5], 1));
                }
                System.out.println("[world] " + crafter);
            }
            case "use" -> {
                class_2338 pos = pos(words, 1);
                if (client.serverWorld.method_8320(pos) == null) {
                    System.out.println("[world] no block at " + pos);
                    return;
                }
                for (class_1937 world : new class_1937[] {client.world, client.serverWorld}) {
                    if (UseBlockCallback.EVENT.invoker().interact(client.player, world, class_1268.MAIN_HAND, new class_3965(pos)) != class_1269.field_5811) {
                        return;
                    }
                }
                if (client.serverWorld.method_8321(pos) instanceof class_8887 crafter) {
                    client.method_1507(new class_8898(new class_8881(crafter)));
                } else {
                    System.out.println("[world] nothing happens");
                }
            }
            case "show" -> {
                class_8887 crafter = crafter(client, pos(words, 1));
                if (crafter != null) {
                    System.out.println("[world] " + crafter);
                }
            }
            // Renders about every 10 ms but never ticks, so tick listeners stay idle while
            // waiting; Minecraft keeps ticking twenty times a second.
            case "wait" -> {
                long end = System.currentTimeMillis() + Long.parseLong(words[1]);
                while (System.currentTimeMillis() < end) {
                    if (client.currentScreen != null) {
                        client.currentScreen.method_25394(new class_332(), 0, 0, 0);
                    }
                    Thread.sleep(10);
                }
            }
            default -> System.out.println("[game] unknown command: " + line);
        }
    }

    private static class_2338 pos(String[] words, int from) {
        return new class_2338(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    private static class_8887 crafter(class_310 client, class_2338 pos) {
        if (client.serverWorld.method_8321(pos) instanceof class_8887 crafter) { return crafter; }
        System.out.println("[world] no crafter at " + pos);
        return null;
    }
}

/*
 * Starts the game in a separate JVM through the Knot main class with its own home folder, writes
 * typed commands to its input and checks the printed output. One test writes a config with slots
 * 0, 4 and 8, opens the screen with C, then uses a crafter and shows it after two waits; the other
 * runs data generation only.
 */
package org.Talnolix.untitled1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The mod started by the stand-in loader, played with typed commands. */
class LoaderTest {
    /**
     * A home apart from the test JVM's, so the child's config file does not clash with the one
     * other tests rewrite.
     */
    static final File HOME = new File(System.getProperty("user.home"), "loader");

    /**
     * Runs with the same Java and class path; closing stdin after the commands lets the game see
     * the end of input, and a nonzero exit fails with the whole output as the message.
     */
    static String start(String input, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + HOME,
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.Knot"));
        command.addAll(List.of(args));
        Process game = new ProcessBuilder(command).redirectErrorStream(true).start();
        game.getOutputStream().write(input.getBytes());
        game.getOutputStream().close();
        // Reading all output before waiting keeps a full pipe from blocking the child.
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    @Test
    void mixinSetsTheSlotsOfAnOpenedCrafter() throws Exception {
        new File(HOME, ".untitled1_crafter").mkdirs();
        Files.writeString(new File(HOME, ".untitled1_crafter/crafter_config.json").toPath(), "{\"enabledSlots\": [0, 4, 8]}");
        String out = start("controls\npress C\npress esc\nplace crafter 0 64 0\nput 0 64 0 2 stick\nuse 0 64 0\n"
                + "wait 400\nshow 0 64 0\ntake 0 64 0 2\nwait 1500\nshow 0 64 0\n");
        assertTrue(out.contains("[loader] main entrypoint org.Talnolix.untitled1.Untitled1 done"), out);
        assertTrue(out.contains("[controls] Open Crafter Configuration: C"), out);
        assertTrue(out.contains("[screen] Crafter Configuration: [1 #4CAF50] [2 #333333]"), out);
        assertTrue(out.contains("1=on 2=on(1 stick) 3=on 4=on 5=on 6=on 7=on 8=on 9=on\n"), out);
        assertTrue(out.contains("[crafter] slot 2 clicked: off\n[crafter] slot 3 clicked: off\n"), out);
        // After the longer wait only 1, 5 and 9 stay on, the config's slots 0, 4 and 8.
        assertTrue(out.endsWith("1=on 2=off 3=off 4=off 5=on 6=off 7=off 8=off 9=on\n"), out);
    }

    @Test
    void dataGenerationCreatesOneEmptyPack() throws Exception {
        // With --datagen only the data generator entrypoint runs, and it must make one pack with
        // no providers.
        assertTrue(start("", "--datagen").contains("[datagen] 1 pack(s), providers in each: [0]"));
    }
}

/*
 * Checks QuestHUD end to end by typing lines into StandInClient.run and comparing all it prints:
 * chat feedback, the sidebar's objective and scores, and suggestions. The quest list is served
 * over HTTP on a free loopback port, and its URL goes in the questhud.readUrl property before the
 * client starts. Every test shares one client whose shown quest outlives the test, and asking for
 * the quest already shown prints only a refusal line, hence the switch to another quest first.
 */
package com.zenvetra;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.StandInClient;
import net.minecraft.class_1792;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.minecraft.StandInClient.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs QuestHUD in the stand-in client, loaded from its fabric.mod.json, with the quest list served
 * on loopback. The sidebar is shared, so each test that shows a quest first shows another one.
 */
class QuestHUDTest {
    /**
     * Output of showing Stone Age while another quest is shown; its one requirement, 3 stone, is
     * red while unmet.
     */
    private static final String STONE_AGE_SHOWN = """
            [chat] Searching for quest named: Stone Age...
            [chat] Displaying requirements for quest named: Stone Age.
            [sidebar] Stone Age (yellow)
              Stone: 3 (red)
            """;

    @BeforeAll
    static void start() throws Exception {
        byte[] questList = Files.readAllBytes(Path.of("../stubs/quest-data/QList.json"));
        // Port 0 takes any free port, which the URL below reads back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/QList.json", exchange -> {
            exchange.sendResponseHeaders(200, questList.length);
            exchange.getResponseBody().write(questList);
            exchange.close();
        });
        server.start();
        // Set before StandInClient.start, which creates the mod's entrypoints.
        System.setProperty("questhud.readUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/QList.json");
        StandInClient.start();
    }

    @Test
    void loadsTheCommand() {
        assertEquals("[suggest] qhud\n", run("suggest "));
    }

    @Test
    void showsAQuotedQuestOnTheSidebarUntilAnotherReplacesIt() {
        run("/qhud Lumberjack");
        assertEquals("""
                [chat] Searching for quest named: Bark Stripper...
                [chat] Displaying requirements for quest named: Bark Stripper.
                [sidebar] Bark Stripper (yellow)
                  Stripped Oak Log: 2 (red)
                """, run("/qhud \"Bark Stripper\"", "sidebar"));
        // A second request for the quest already shown prints this one line, without the search
        // line.
        assertEquals("[chat] This quest is already being shown in the HUD!\n", run("/qhud \"Bark Stripper\""));
        assertEquals(STONE_AGE_SHOWN, run("/qhud \"Stone Age\"", "sidebar"));
    }

    @Test
    void listsRequirementsAndStillShowsTheQuestAfter() {
        run("/qhud Lumberjack");
        assertEquals("""
                [chat] Searching for quest named: Stone Age...
                [chat] Requirements for quest Stone Age:
                [chat] ---
                [chat] Stone: 3
                [chat] ---
                """, run("/qhud \"Stone Age\" info"));
        // Full output here proves the info form did not make Stone Age the shown quest.
        assertEquals(STONE_AGE_SHOWN, run("/qhud \"Stone Age\"", "sidebar"));
    }

    @Test
    void unknownQuestIsNotFound() {
        assertEquals("[chat] Quest not found!\n", run("/qhud Nope"));
        assertEquals("[chat] Searching for quest named: Nope...\n[chat] Quest not found!\n", run("/qhud Nope info"));
    }

    @Test
    void suggestsEveryQuestName() {
        assertEquals("[suggest] Lumberjack, Bark Stripper, Stone Age\n", run("suggest qhud "));
    }

    @Test
    void countsBrokenBlocksDownToAGreenZero() {
        run("/qhud Lumberjack", "/qhud \"Stone Age\"");
        // One stone takes 3 to 2; dirt is no requirement and changes nothing.
        assertEquals("[sidebar] Stone Age (yellow)\n  Stone: 2 (red)\n", run("break stone", "break dirt", "sidebar"));
        // Three more stones take 2 to 0, not -1, and a met count turns green.
        assertEquals("[sidebar] Stone Age (yellow)\n  Stone: 0 (green)\n", run("break stone", "break stone", "break stone", "sidebar"));
    }

    @Test
    void countsLogsStrippedWithAnAxeOnly() {
        run("/qhud Lumberjack", "/qhud \"Bark Stripper\"");
        // A stick on a log, an axe on stone and an axe on an already stripped log all leave the
        // count at 2.
        assertEquals("[sidebar] Bark Stripper (yellow)\n  Stripped Oak Log: 2 (red)\n",
                run("hold stick", "use oak_log", "hold iron_axe", "use stone", "use stripped_oak_log", "sidebar"));
        // The axe is still held; each use fires the event for two worlds, yet the count drops only
        // once.
        assertEquals("[sidebar] Bark Stripper (yellow)\n  Stripped Oak Log: 1 (red)\n", run("use oak_log", "sidebar"));
    }

    @Test
    void countsInAnotherLanguage() {
        // The map is static and outlives this test, so the finally block clears it for the others.
        class_1792.language.putAll(Map.of("stone", "Stein", "oak_log", "Eichenstamm", "stripped_oak_log", "Entrindeter Eichenstamm"));
        try {
            run("/qhud Lumberjack", "/qhud \"Bark Stripper\"");
            // The translated name shows, and the count is expected to start again at 2 however
            // many logs an earlier test stripped.
            assertEquals("[sidebar] Bark Stripper (yellow)\n  Entrindeter Eichenstamm: 1 (red)\n",
                    run("hold iron_axe", "use oak_log", "sidebar"));
            run("/qhud \"Stone Age\"");
            assertEquals("[sidebar] Stone Age (yellow)\n  Stein: 0 (green)\n", run("break stone", "break stone", "break stone", "sidebar"));
        } finally {
            class_1792.language.clear();
        }
    }
}

/*
 * Checks XPBarPlus by typing lines into StandInClient.run: /xpbarplus toggles the overlay with a
 * chat line, "xp" sets two figures on the player, and "render" prints the tooltip the overlay
 * draws, or nothing while it is off.
 */
package com.zenvetra;

import net.minecraft.StandInClient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.minecraft.StandInClient.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs XPBarPlus in the stand-in client, loaded from its fabric.mod.json. Each test leaves the
 * overlay inactive.
 */
class XPBarPlusTest {

    @BeforeAll
    static void start() throws Exception {
        StandInClient.start();
    }

    @Test
    void loadsTheCommand() {
        assertEquals("[suggest] xpbarplus\n", run("suggest "));
    }

    @Test
    void togglesTheTooltipAtTheEndOfTheBar() {
        assertEquals("[chat] XPBarPlus is now active.\n[tooltip] 331,238: Nether Stars: 0 | Current Exp.: 0 | Next Level: 7\n",
                run("xp 0 0", "/xpbarplus", "render"));
        assertEquals("[chat] XPBarPlus is no longer active.\n", run("/xpbarplus", "render"));
    }

    @Test
    void showsTheFiguresAfterTheNextTick() {
        run("xp 600 21", "/xpbarplus");
        // The xp line's first number shows as Current Exp.; 600 / 550 gives 1.09 stars, and with
        // 21 Next Level expects 679, the game's total points for level 22.
        assertEquals("[tooltip] 331,238: Nether Stars: 1.09 | Current Exp.: 600 | Next Level: 679\n", run("render"));
        run("/xpbarplus");
    }

    @Test
    void nextLevelFollowsTheThreeRanges() {
        run("/xpbarplus");
        // 15, 16 and 31 fall in the three ranges of the game's total-points formula: 352 =
        // 16^2+6*16, 394 = 2.5*17^2-40.5*17+360, 1628 = 4.5*32^2-162.5*32+2220; stars step by 550.
        assertEquals("[tooltip] 331,238: Nether Stars: 1 | Current Exp.: 550 | Next Level: 352\n", run("xp 550 15", "render"));
        assertEquals("[tooltip] 331,238: Nether Stars: 2 | Current Exp.: 1100 | Next Level: 394\n", run("xp 1100 16", "render"));
        assertEquals("[tooltip] 331,238: Nether Stars: 3 | Current Exp.: 1650 | Next Level: 1628\n", run("xp 1650 31", "render"));
        run("/xpbarplus");
    }
}

// Stand-in for the game's TextRenderer; the stand-in client draws text as printed lines.
package net.minecraft;

public class class_327 {
}

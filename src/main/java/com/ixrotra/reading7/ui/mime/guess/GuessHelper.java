/*
 * Declares an empty helper class, with no fields or methods, for the guess screen.
 */
package com.ixrotra.reading7.ui.mime.guess;

public class GuessHelper {
}

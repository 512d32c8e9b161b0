/*
 * Click callback receiving an integer width plus x and y as strings.
 */
package app.webad.bridge;

public interface ClickWithArgsListener {
    void onClick(int width, String x, String y);
}

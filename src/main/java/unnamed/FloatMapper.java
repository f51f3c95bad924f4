/*
 * Contract for float computations between start and end values, by index with easing, stepped, or
 * by lerp.
 */
package unnamed;

public interface FloatMapper {
   float evaluate(int index, int count, int size, float start, float end, Easing easing);

   float evaluateWithStep(int index, int count, int size, float start, float end, float step, Easing easing);

   float lerp(float start, float end);
}

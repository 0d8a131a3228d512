package net;

import java.awt.Rectangle;
import java.util.List;

public interface BoundsCalculator {
   Rectangle computeBounds(Window container, List elements);
}

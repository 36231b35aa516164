// Stand-in for the shrunk class d.b.i of the original build: a Slide transition from a gravity,
// handed on to androidx.transition.
package d.b;

import androidx.transition.Slide;

public class i extends Slide {
	public i(int slideEdge) {
		super(slideEdge);
	}
}

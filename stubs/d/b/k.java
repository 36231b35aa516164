// Stand-in for the shrunk class d.b.k of the original build: TransitionManager of androidx.transition.
package d.b;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public class k {
	public static void d(ViewGroup sceneRoot, Transition transition) {
		TransitionManager.beginDelayedTransition(sceneRoot, transition);
	}
}

// A helper of these stand-ins, with no counterpart in the screens: the screen or an arrangement
// that a component is built with and shows up in.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface Container extends Component {
    Form getForm();

    /* Where the views of the components inside go. */
    ViewGroup getLayout();
}

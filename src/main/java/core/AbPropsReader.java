/*
 * Interface that adds nothing to the Lookup it extends.
 */
package core;

import app.clicks.Lookup;

public interface AbPropsReader extends Lookup {
}

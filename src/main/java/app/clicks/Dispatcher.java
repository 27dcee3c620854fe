package app.clicks;

/**
 * The deepest of the app's activity bases: app.clicks.ActivityBase, core.ActivityBase,
 * BackPressable, Dispatcher. A screen extends the level whose members it uses.
 */
public class Dispatcher extends BackPressable {
}

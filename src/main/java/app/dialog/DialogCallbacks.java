package app.dialog;

/**
 * Three callbacks without arguments, and an implementer must supply all of them.
 */
public interface DialogCallbacks {
    void onCancel();

    void onConfirm();

    void onDismiss();
}

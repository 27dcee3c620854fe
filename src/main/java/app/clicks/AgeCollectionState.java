package app.clicks;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AgeCollectionState {
    public final MutableStateFlow<AgeState> birthDate = StateFlowKt.MutableStateFlow(
            new AgeState(null, null, null, null, 0, 0, 0, 0, false, false, false, false, false));
    public int age;

    public void setAge(int age) {
        this.age = age;
    }

    public String formatBirthDate() {
        AgeState state = this.birthDate.getValue();
        return String.format(Locale.US, "%04d-%02d-%02d", state.year, state.month, state.day);
    }
}

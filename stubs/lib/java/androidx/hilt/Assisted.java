// Stand-in for androidx.hilt:hilt-common 1.0.0-alpha's @Assisted, which is not served here.
// Annotation only: the DI component hands the SavedStateHandle to the view models itself.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}

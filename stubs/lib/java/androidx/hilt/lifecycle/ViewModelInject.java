// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha's @ViewModelInject, which is not
// served here. Annotation only: no annotation processing runs, the DI component builds the view
// models itself.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}

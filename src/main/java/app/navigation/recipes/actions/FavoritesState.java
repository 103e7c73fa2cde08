/*
 * Describes the favorites state of a screen as a family of nested subclasses. There are stateless
 * singletons (loading, empty, cleared, unavailable, in or not in favorites), pending add and
 * remove requests grouped under FavoritesAction, and two wrappers, ErrorState and Updating, that
 * keep the state they replaced. Each subclass shown calls the marker constructor with null. Only
 * ErrorState and the two pending requests define value equality; the rest keep Object identity, so
 * comparisons go through INSTANCE or instanceof.
 */
package app.navigation.recipes.actions;

import java.util.List;

import p.h.devices.favorites.UserFavorite;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoritesState {

    /**
     * The marker argument carries no data, and the subclasses pass null.
     */
    public FavoritesState(DefaultConstructorMarker marker) {
    }

    public FavoritesState() {
    }

    /**
     * Ошибка удаления/добавления списка избранных рецептов.
     * @param prevState Предыдущее состояние интерфейса
     */
  public static final class ErrorState extends FavoritesState {
      /**
       * Never null because the constructor checks it, so unwrapping an ErrorState always yields a
       * state, possibly another wrapper.
       */
      public final FavoritesState prevState;

        public ErrorState(FavoritesState prevState) {
            super(null);
            Intrinsics.checkNotNullParameter(prevState, "prevState");
            this.prevState = prevState;
        }

      /**
       * Two errors are equal when their previous states are equal, so an error over InFavorites
       * equals any other error over that same singleton.
       */
      @Override
      public boolean equals(Object obj) {
          if (this != obj) {
              if (obj instanceof ErrorState) {
                  if (Intrinsics.areEqual(this.prevState, ((ErrorState) obj).prevState)) {
                      return true;
                  }
              }
              return false;
          }
          return true;
      }

      /**
       * Uses the wrapped state's hash, which keeps equal errors hashing alike.
       */
      @Override
      public int hashCode() {
          FavoritesState favoritesState = this.prevState;
          if (favoritesState != null) {
              return favoritesState.hashCode();
          }
          return 0;
      }

      /**
       * The printed name is Error, not ErrorState, which matters when searching logs.
       */
      @Override
      public String toString() {
          StringBuilder o = new StringBuilder("Error(prevState=");
          o.append(this.prevState);
          o.append(")");
          return o.toString();
      }
  }


    /**
     * Промежуточное состояние для действий.
     */
    public static class FavoritesAction extends FavoritesState {
        /**
         * Not final, because both pending requests extend it, so an instanceof FavoritesAction
         * test matches either one.
         */
        public FavoritesAction() {
            super(null);
        }
    }

    /**
     * Действие добавления рецепта в список избранных
     * @param recipeId Идентификатор рецепта
     * @param deviceId Идентификатор устройства
     * @param needAuth Требуется авторизация
     */
    public static final class AddFavoritesPending extends FavoritesAction {
         public final int recipeId;
          /**
           * Nullable: a null deviceId is kept as is and takes part in equality like any other
           * value.
           */
          public final Integer deviceId;
         public final boolean needAuth;

        /**
         * The arguments are the recipe id, an optional device id and the needs-authorization flag,
         * and they are stored without checks.
         */
        public AddFavoritesPending(int i, Integer num, boolean z) {
            this.recipeId = i;
            this.deviceId = num;
            this.needAuth = z;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AddFavoritesPending) {
                    AddFavoritesPending addFavoritesPending = (AddFavoritesPending) obj;
                    // All three fields must match. The device ids are compared null-safely, so two
                    // nulls count as equal.
                    if (this.recipeId != addFavoritesPending.recipeId || !Intrinsics.areEqual(this.deviceId, addFavoritesPending.deviceId) || this.needAuth != addFavoritesPending.needAuth) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.recipeId * 31;
            Integer num = this.deviceId;
            // Example: recipeId 10, deviceId null and needAuth true give (10 * 31 + 0) * 31 + 1 =
            // 9611.
            int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
            boolean z = this.needAuth;
            int i3 = 0;
            if (z) {
                i3 = 1;
            }
            return hashCode + i3;
        }

        @Override
        public String toString() {
            StringBuilder o = new StringBuilder("AddFavoritesPending(recipeId=");
            o.append(this.recipeId);
            o.append(", deviceId=");
            o.append(this.deviceId);
            o.append(", needAuth=");
            o.append(this.needAuth);
            o.append(")");
            return o.toString();
        }
    }


    /**
     * Действие удаления рецептов из списка избранных
     * @param favorites Список избранных рецептов
     * @param needConfirmation Требуется подтверждение на удаление
     */
    public static final class RemoveFavoritesPending extends FavoritesAction {
        /**
         * Holds the caller's list itself rather than a copy, so changes made to that list after
         * construction show here and alter equals and hashCode.
         */
        public final List<UserFavorite> favorites;
        public final boolean needConfirmation;

        public RemoveFavoritesPending(List<UserFavorite> list, boolean z) {
            Intrinsics.checkNotNullParameter(list, "favorites");
            this.favorites = list;
            this.needConfirmation = z;
        }


        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RemoveFavoritesPending) {
                    RemoveFavoritesPending removeFavoritesPending = (RemoveFavoritesPending) obj;
                    // List equality is element by element, so two requests over lists with the
                    // same favorites in the same order are equal.
                    if (!Intrinsics.areEqual(this.favorites, removeFavoritesPending.favorites) || this.needConfirmation != removeFavoritesPending.needConfirmation) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<UserFavorite> list = this.favorites;
            int i = 0;
            // The hash is the list's hash times 31, plus 1 when confirmation is needed; a list
            // hashing to 4 with needConfirmation true gives 125.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            boolean z = this.needConfirmation;
            if (z) {
                i = 1;
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder o = new StringBuilder("RemoveFavoritesPending(favorites=");
            o.append(this.favorites);
            o.append(", needConfirmation=");
            o.append(this.needConfirmation);
            o.append(")");
            return o.toString();
        }
    }


    /**
     * Базовое состояние очищенного списка рецептов
     */
    public static  final class ClearedState extends FavoritesState {
      /**
       * There is no equals override, so compare against INSTANCE or use instanceof, since a newly
       * constructed ClearedState is not equal to it.
       */
      public static final ClearedState INSTANCE = new ClearedState();

        public ClearedState() {
            super(null);
        }
    }


    /**
     * Список избранных рецептов пуст
     */
    public static  final class EmptyState extends FavoritesState {
      /**
       * The same identity rule as for ClearedState applies to this singleton state and the others
       * below.
       */
      public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }


    /**
     * The recipe details screen's states: favorites cannot be changed now (no connection), a request
     * is running on top of the previous state, or the recipe is or is not among the favorites.
     * Kotlin callers read the singletons through the fields below.
     */
    public static final class UnavailableState extends FavoritesState {
        public static final UnavailableState INSTANCE = new UnavailableState();

        public UnavailableState() {
            super(null);
        }
    }

    public static final class Updating extends FavoritesState {
        /**
         * Unlike ErrorState, Updating has no equals or hashCode, so two Updating objects wrapping
         * equal states are still different.
         */
        public final FavoritesState prevState;

        /**
         * The wrapped state is checked for null, just as in ErrorState.
         */
        public Updating(FavoritesState prevState) {
            super(null);
            Intrinsics.checkNotNullParameter(prevState, "prevState");
            this.prevState = prevState;
        }
    }

    public static final class InFavoritesState extends FavoritesState {
        public static final InFavoritesState INSTANCE = new InFavoritesState();

        public InFavoritesState() {
            super(null);
        }
    }

    public static final class NotInFavoritesState extends FavoritesState {
        public static final NotInFavoritesState INSTANCE = new NotInFavoritesState();

        public NotInFavoritesState() {
            super(null);
        }
    }

    /**
     * Each alias is read from the nested class's INSTANCE field while FavoritesState's static
     * fields are being set up.
     */
    public static final FavoritesState Unavailable = UnavailableState.INSTANCE;
    public static final FavoritesState InFavorites = InFavoritesState.INSTANCE;
    public static final FavoritesState NotInFavorites = NotInFavoritesState.INSTANCE;

    /**
     * Базовое состояние загрузки списка избранных рецептов
     */
    public static final class LoadingState extends FavoritesState {
      /**
       * Loading is likewise compared by identity with INSTANCE.
       */
      public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }


}

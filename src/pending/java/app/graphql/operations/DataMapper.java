package app.graphql.operations;

import com.quarera.graphql_whitelists.content.DeleteUserDeviceMutation$Data$Companion$invoke$1$update_private_UserDevice_by_pk$1;

// Reads the mutation response into DeleteUserDeviceMutation.Data.
public final class DataMapper implements p.a.a.a.u.k {
  @Override
  public Object a(p.a.a.a.u.n responseReader) {
    // Index 0 is Data's only field, and the value read is passed to Data unchanged.
    DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk = responseReader.c(
        DeleteUserDeviceMutation.Data.RESPONSE_FIELDS[0],
        DeleteUserDeviceMutation$Data$Companion$invoke$1$update_private_UserDevice_by_pk$1.INSTANCE);
    return new DeleteUserDeviceMutation.Data(updatePrivateUserDeviceByPk);
  }
}

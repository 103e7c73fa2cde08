package app.graphql.operations;

import com.quarera.graphql_whitelists.content.AddUserDeviceMutation$Data$Companion$invoke$1$insert_private_UserDevice_one$1;

import org.jetbrains.annotations.NotNull;

public final class AddUserDeviceMutationDataReader implements p.a.a.a.u.k {
    @Override
    public Object a(@NotNull p.a.a.a.u.n responseReader) {
        b0.i.b.g.f(responseReader, "responseReader");
        // Reads the single top-level field. Data.responseFields[0] must remain the insert field,
        // or the wrong key is read.
        AddUserDeviceMutation.Data.Companion companion = AddUserDeviceMutation.Data.companion;
        b0.i.b.g.f(responseReader, "reader");
        AddUserDeviceMutation.InsertPrivateUserDeviceOne insertPrivateUserDeviceOne = responseReader.c(AddUserDeviceMutation.Data.responseFields[0], AddUserDeviceMutation$Data$Companion$invoke$1$insert_private_UserDevice_one$1.INSTANCE);
        return new AddUserDeviceMutation.Data(insertPrivateUserDeviceOne);
    }
}

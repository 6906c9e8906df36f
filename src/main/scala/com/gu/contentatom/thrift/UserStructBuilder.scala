/*
 * Builds a User from three StructBuilder slots: email, then first name, then last name. Null slots
 * are copied from a base User when one is supplied.
 */
package com.gu.contentatom.thrift

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag


private[thrift] class UserStructBuilder(instance: Option[User], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[User](fieldTypes) {
  def build(): User = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      User(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[String] else _instance.email,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[String]] else _instance.firstName,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[String]] else _instance.lastName
      )
    } else {
      // With no base User, any missing slot makes the build throw InvalidFieldsException,
      // including either optional name.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("User"))
      User(
    email = _fieldArray(0).asInstanceOf[String],
    firstName = _fieldArray(1).asInstanceOf[Option[String]],
    lastName = _fieldArray(2).asInstanceOf[Option[String]]
      )
    }
  }
}

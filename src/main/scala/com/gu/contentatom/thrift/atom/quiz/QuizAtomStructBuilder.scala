/*
 * Builds a QuizAtom from seven positional slots: id, title, revealAtEnd, published, quizType,
 * defaultColumns and content. With a base instance each null slot keeps the base's value, so one
 * flag can be flipped without supplying the rest again. With no base all seven slots must be
 * non-null. The nested content is taken as a finished QuizContent and is not merged with the
 * base's.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class QuizAtomStructBuilder(instance: Option[QuizAtom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[QuizAtom](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      QuizAtom(
        id =
          if (_fieldArray(0) == null) {
            instanceValue.id
          } else {
            _fieldArray(0).asInstanceOf[String]
          }
        ,
        title =
          if (_fieldArray(1) == null) {
            instanceValue.title
          } else {
            _fieldArray(1).asInstanceOf[String]
          }
        ,
        revealAtEnd =
          if (_fieldArray(2) == null) {
            instanceValue.revealAtEnd
          } else {
            // The Boolean flags are stored boxed, and testing for null first means an unset flag
            // inherits the base's value instead of the cast turning null into false.
            _fieldArray(2).asInstanceOf[Boolean]
          }
        ,
        published =
          if (_fieldArray(3) == null) {
            instanceValue.published
          } else {
            _fieldArray(3).asInstanceOf[Boolean]
          }
        ,
        quizType =
          if (_fieldArray(4) == null) {
            instanceValue.quizType
          } else {
            _fieldArray(4).asInstanceOf[String]
          }
        ,
        defaultColumns =
          if (_fieldArray(5) == null) {
            instanceValue.defaultColumns
          } else {
            _fieldArray(5).asInstanceOf[Option[String]]
          }
        ,
        content =
          if (_fieldArray(6) == null) {
            instanceValue.content
          } else {
            _fieldArray(6).asInstanceOf[QuizContent]
          }

      )
    } getOrElse {
      // For example, with no base and only slot 2 null, this throws instead of building a quiz
      // whose revealAtEnd silently became false.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("QuizAtom"))
      QuizAtom(
        id = _fieldArray(0).asInstanceOf[String],
        title = _fieldArray(1).asInstanceOf[String],
        revealAtEnd = _fieldArray(2).asInstanceOf[Boolean],
        published = _fieldArray(3).asInstanceOf[Boolean],
        quizType = _fieldArray(4).asInstanceOf[String],
        defaultColumns = _fieldArray(5).asInstanceOf[Option[String]],
        content = _fieldArray(6).asInstanceOf[QuizContent]

      )
    }
  }
}
